package com.solravio.star.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UpUserDataBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtils;

/**
 * Edits the nickname: a non-empty name is sent as a profile update and the screen closes once it
 * is saved; the calling screens reload the profile when they resume.
 */
public class SetNameActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_save)
    Button btnSave;

    private UserProvider userProvider;
    /**
     * Tag that pairs the profile update with its reply.
     */
    private String UPDATA_USER_DATA = "updata_user_data";

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_name;
    }

    @Override
    public void initView() {
        tvMiddel.setText("修改昵称");
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_left, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_save:
                // Trimmed, so a name of only spaces is refused and outer spaces are not saved.
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(mContext, "请输入昵称");
                } else {
                    // Only the nickname is changed; the empty fields leave sex, birthday and head
                    // picture as they are, as the other profile edits do.
                    userProvider.upUser_Head(UPDATA_USER_DATA, URLs.UPDATA_USER, name, "", "", "");
                }
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(UPDATA_USER_DATA)) {
            UpUserDataBean bean = (UpUserDataBean) data;
            // The server message is shown whether or not the save worked.
            ToastUtils.showToast(mContext, bean.getMessage());
            // Only a "1111" reply closes the screen; on anything else the typed name stays for
            // another try. The constant comes first so a missing code does not throw.
            if ("1111".equals(bean.getCode())) {
                finish();
            }
        }
    }
}
