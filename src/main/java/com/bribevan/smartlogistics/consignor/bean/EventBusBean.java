/*
 * Message object whose four constructors each set some of id, msg and obj; there are no setters,
 * so the getters always return what the constructor stored.
 */
package com.bribevan.smartlogistics.consignor.bean;

/**
 * EventBus message: msg names the receiver and action, id and obj carry the payload.
 */
public class EventBusBean {

    private int id;
    private String msg;
    private Object obj;

    /**
     * Constructors that skip id leave it at 0 and those that skip obj leave it null, so a receiver
     * cannot tell an omitted id from an explicit 0.
     */
    public EventBusBean(String msg) {
        this.msg = msg;
    }

    public EventBusBean(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public EventBusBean(int id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public EventBusBean(int id, String msg, Object obj) {
        this.id = id;
        this.msg = msg;
        this.obj = obj;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
