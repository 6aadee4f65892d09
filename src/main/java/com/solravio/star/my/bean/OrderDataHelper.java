/*
 * Flattens a DataBeanXXX into one list of mixed objects: each DataBeanXX entry, followed by the
 * DataBean rows nested under it, in input order.
 */
package com.solravio.star.my.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDataHelper {

    public static List<Object> getDataAfterHandle(DataBeanXXX data) {
        //处理获得的数据从dataBeanXX；代表时间
        List<DataBeanXX> dataBeanXXES = data.getData();
        List<Object> newDataList = new ArrayList<>();
        for (DataBeanXX dataBeanXX : dataBeanXXES) {
            //时间
            newDataList.add(dataBeanXX);
            List<DataBean> data1 = dataBeanXX.getData().getData();
            // A null or empty nested list adds only the entry itself.
            if (data1 != null && data1.size() > 0) {
                for (DataBean bean : data1) {
                    newDataList.add(bean);
                }
            }
        }
        return newDataList;
    }
}
