package com.bribevan.smartlogistics.consignor.ui.view;

public interface ISecurityPasswordView {
    /** All six digits are entered; read them with SecurityPasswordView.getStrPassword(). */
    void inputFinish();

    /** The close button was tapped. */
    void outfo();

    void forgetPwd();

    void setPwd();
}
