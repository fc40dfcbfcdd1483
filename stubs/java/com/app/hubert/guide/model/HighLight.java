// Stand-in for NewbieGuide (not served): the shapes a highlight can have.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        CIRCLE, ROUND_RECTANGLE
    }
}
