/*
 * Carries only the inherited code and message, which toString prints after the class name.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

//修改用户图像
public class ProfileAvatarsResult extends BaseBean {

    @Override
    public String toString() {
        return "ProfileAvatarsResult{" +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
