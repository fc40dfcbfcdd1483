/*
 * Receives an RxPermissions Permission through one of three outcome callbacks: agree, refuse or
 * next time.
 */
package com.bribevan.smartlogistics.consignor.interfaces;

import com.tbruyelle.rxpermissions2.Permission;

public interface IPermissions {
    void agreePermissions(Permission permission);

    void refusePermissions(Permission permission);

    void nextTimePermissions(Permission permission);
}
