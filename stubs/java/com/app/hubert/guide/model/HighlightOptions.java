// Stand-in for NewbieGuide (not served): options of a highlight. The stand-in draws no highlights, so nothing calls the listener.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {
    public static class Builder {
        public Builder setOnClickListener(View.OnClickListener listener) {
            return this;
        }

        public HighlightOptions build() {
            return new HighlightOptions();
        }
    }
}
