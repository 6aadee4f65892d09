/*
 * CITY_LIST is filled once, when the class is first loaded, from the CITIES table, in the table's
 * row order. The two screen sizes are plain mutable statics that hold 0 until some code assigns
 * them.
 */
package com.solravio.star.base;

/*
 * Values the screens share: the exact screen size measured at start, and the cities of the A-Z
 * city picker (name and pinyin, in pinyin order).
 */

import com.solravio.star.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public class ConstansString {

    /**
     * Stays 0 until assigned, so code that reads it before then gets 0.
     */
    public static int EXACT_SCREEN_WIDTH;
    public static int EXACT_SCREEN_HEIGHT;

    /**
     * The reference is final but the list is an ordinary ArrayList, so it stays mutable after the
     * static block fills it.
     */
    public static final List<CityBean> CITY_LIST = new ArrayList<CityBean>();

    /**
     * Each row is {name, pinyin}, grouped by the pinyin's first letter from A to Z. Letters with
     * no city, such as I, O, U and V, have no rows. CITY_LIST keeps this order, so a new city
     * belongs among the rows of its own letter.
     */
    private static final String[][] CITIES = {
            {"安庆", "anqingshi"}, {"安阳", "anyangshi"}, {"鞍山", "anshanshi"},
            {"包头", "baotoushi"}, {"保定", "baodingshi"}, {"北京", "beijingshi"}, {"蚌埠", "bengbushi"},
            {"沧州", "cangzhoushi"}, {"常州", "changzhoushi"}, {"长春", "changchunshi"}, {"长沙", "changshashi"},
            {"成都", "chengdushi"}, {"承德", "chengdeshi"}, {"重庆", "chongqingshi"},
            {"大连", "dalianshi"}, {"大同", "datongshi"}, {"德州", "dezhoushi"}, {"东莞", "dongguanshi"},
            {"鄂尔多斯", "eerduosishi"},
            {"佛山", "foshanshi"}, {"福州", "fuzhoushi"},
            {"赣州", "ganzhoushi"}, {"广州", "guangzhoushi"}, {"贵阳", "guiyangshi"}, {"桂林", "guilinshi"},
            {"哈尔滨", "haerbinshi"}, {"海口", "haikoushi"}, {"邯郸", "handanshi"}, {"杭州", "hangzhoushi"},
            {"合肥", "hefeishi"}, {"衡水", "hengshuishi"}, {"呼和浩特", "huhehaoteshi"}, {"湖州", "huzhoushi"},
            {"吉林", "jilinshi"}, {"济南", "jinanshi"}, {"嘉兴", "jiaxingshi"}, {"金华", "jinhuashi"},
            {"锦州", "jinzhoushi"}, {"九江", "jiujiangshi"},
            {"开封", "kaifengshi"}, {"昆明", "kunmingshi"},
            {"兰州", "lanzhoushi"}, {"廊坊", "langfangshi"}, {"拉萨", "lasashi"}, {"连云港", "lianyungangshi"},
            {"临沂", "linyishi"}, {"柳州", "liuzhoushi"}, {"洛阳", "luoyangshi"},
            {"绵阳", "mianyangshi"},
            {"南昌", "nanchangshi"}, {"南京", "nanjingshi"}, {"南宁", "nanningshi"}, {"南通", "nantongshi"},
            {"宁波", "ningboshi"},
            {"盘锦", "panjinshi"}, {"莆田", "putianshi"},
            {"秦皇岛", "qinhuangdaoshi"}, {"青岛", "qingdaoshi"}, {"泉州", "quanzhoushi"},
            {"日照", "rizhaoshi"},
            {"三亚", "sanyashi"}, {"汕头", "shantoushi"}, {"上海", "shanghaishi"},
            {"绍兴", "shaoxingshi"}, {"深圳", "shenzhenshi"}, {"沈阳", "shenyangshi"},
            {"石家庄", "shijiazhuangshi"}, {"苏州", "suzhoushi"},
            {"太原", "taiyuanshi"}, {"台州", "taizhoushi"}, {"唐山", "tangshanshi"}, {"天津", "tianjinshi"},
            {"威海", "weihaishi"}, {"潍坊", "weifangshi"}, {"温州", "wenzhoushi"}, {"乌鲁木齐", "wulumuqishi"},
            {"无锡", "wuxishi"}, {"芜湖", "wuhushi"}, {"武汉", "wuhanshi"},
            {"厦门", "xiamenshi"}, {"西安", "xianshi"}, {"西宁", "xiningshi"}, {"襄阳", "xiangyangshi"}, {"邢台", "xingtaishi"},
            {"徐州", "xuzhoushi"},
            {"烟台", "yantaishi"}, {"扬州", "yangzhoushi"}, {"宜昌", "yichangshi"}, {"银川", "yinchuanshi"},
            {"岳阳", "yueyangshi"},
            {"湛江", "zhanjiangshi"}, {"张家口", "zhangjiakoushi"}, {"郑州", "zhengzhoushi"}, {"镇江", "zhenjiangshi"},
            {"中山", "zhongshanshi"}, {"珠海", "zhuhaishi"}, {"株洲", "zhuzhoushi"}, {"淄博", "ziboshi"},
            {"遵义", "zunyishi"}
    };

    static {
        // Runs once, when the class is initialized, before any reader can see CITY_LIST.
        for (String[] city : CITIES) {
            // Index 0 is the name and index 1 the pinyin; the first constructor argument is passed
            // empty for every city.
            CITY_LIST.add(new CityBean("", city[0], city[1]));
        }
    }
}
