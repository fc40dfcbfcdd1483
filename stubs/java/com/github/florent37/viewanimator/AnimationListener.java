// Stand-in for florent37 ViewAnimator (not served): animation listeners.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Stop {
        void onStop();
    }
}
