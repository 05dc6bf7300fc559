/*
 * Drives a search bar's animations: a load sequence that fades its center view in and out and then
 * fades in the text and navigation icon, plus show and hide transitions between the search bar and
 * a target view. Show (I) hides the target and posts C, which plays t and then o; hide (H) plays l
 * and then s. Each call first cancels the opposite transition if its flag says it is running,
 * keeps the new set in i, and clears i when that set ends. Listeners in b and c go onto every new
 * show or hide set, and callbacks in a are notified through k when the load sequence starts and
 * ends.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.e0_2;
import com.google.android.material.internal.i0_2;
import com.google.android.material.internal.q_2;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import motion.Interpolators;

public class h_2 {

    // Callbacks notified around the load animation.
    public final Set<SearchBar.b_2> a = new LinkedHashSet<>();
    // Listeners attached to every show animation.
    public final Set<AnimatorListenerAdapter> b = new LinkedHashSet<>();
    // Listeners attached to every hide animation.
    public final Set<AnimatorListenerAdapter> c = new LinkedHashSet<>();

    // Whether the center view animation runs with its delays and duration.
    public boolean h = true;
    // True while the show animation is running.
    public boolean f;
    // True while the hide animation is running.
    public boolean g;
    // Animator of the center view.
    @Nullable public Animator e;
    // Animator of the text and navigation icon.
    @Nullable public Animator d;
    // Currently running show or hide animation.
    @Nullable public Animator i = null;

    public static void A(
            MaterialShapeDrawable background, View targetView, ValueAnimator valueAnimator) {
        // Inverts the fraction, so the drawable's interpolation runs from 1 down to 0 as the
        // animation advances; at fraction 0.25 it is set to 0.75.
        background.setInterpolation(1 - valueAnimator.getAnimatedFraction());
        ViewCompat.setBackground(targetView, background);
        // Alpha is forced to 1 on every update, the counterpart of B, which holds it at 0.
        targetView.setAlpha(1);
    }

    public static void B(View targetView, ValueAnimator animation) {
        // Ignores the animated value, so the target stays fully transparent on every frame while t
        // runs.
        targetView.setAlpha(0);
    }

    public final void C(
            SearchBar searchBar,
            View targetView,
            @Nullable AppBarLayout searchBarAppBarLayout,
            boolean autoAnimatedIn) {
        // t must finish before o starts: the target is held at alpha 0 during t, and o's listener
        // then makes the search bar invisible when o begins.
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(
                t(searchBar, targetView),
                o(searchBar, targetView, searchBarAppBarLayout));
        // Animator.cancel also delivers onAnimationEnd, so i is cleared whether the set finishes
        // or is cancelled by H.
        set.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        i = null;
                    }
                });
        // Registered show listeners are added after the internal one, so i is already cleared when
        // they see the end.
        for (AnimatorListenerAdapter listener : b) {
            set.addListener(listener);
        }
        // On an AnimatorSet, setDuration applies to every child, so a true flag sets each child's
        // duration to 0 and the show runs without visible animation.
        if (autoAnimatedIn) {
            set.setDuration(0);
        }
        set.start();
        // Assigned after start() so that H can find and cancel this set while f is true.
        i = set;
    }

    /**
     * Returns true only if the listener was registered; sets already built keep the listener they
     * were given.
     */
    public boolean D(AnimatorListenerAdapter listener) {
        return c.remove(listener);
    }

    public boolean E(AnimatorListenerAdapter listener) {
        return b.remove(listener);
    }

    /**
     * k iterates the live set, so a removed callback misses every later notification, including
     * the end of a load sequence already running.
     */
    public boolean F(SearchBar.b_2 callback) {
        return a.remove(callback);
    }

    /**
     * m reads h when it builds the center-view animator, so a change affects only load sequences
     * started afterwards.
     */
    public void G(boolean enable) {
        h = enable;
    }

    public boolean z() {
        return h;
    }


    public void H(
            SearchBar searchBar,
            View targetView,
            @Nullable AppBarLayout searchBarAppBarLayout,
            boolean shouldAnimateDuration) {
        // Only a running show is cancelled here; its end listener clears i before the new set
        // replaces it.
        if (y() && i != null) {
            i.cancel();
        }
        // Set before the set is built, so x() reports a hide in progress at once; l's end listener
        // clears it.
        g = true;
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(
                l(searchBar, targetView, searchBarAppBarLayout),
                s(searchBar));
        set.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        i = null;
                    }
                });
        for (AnimatorListenerAdapter listener : c) {
            set.addListener(listener);
        }
        // A true flag sets every child duration to 0, so the hide runs without visible animation.
        if (shouldAnimateDuration) {
            set.setDuration(0);
        }
        set.start();
        i = set;
    }

    public void I(
            SearchBar searchBar,
            View targetView,
            @Nullable AppBarLayout searchBarAppBarLayout,
            boolean shouldAnimateDurationAndSkipCallbacks) {
        // Same as in H, but here a running hide is cancelled before the new show begins.
        if (x() && i != null) {
            i.cancel();
        }
        f = true;
        // The target is hidden at once, while the show itself starts later, because C is posted to
        // the view's message queue instead of being called here.
        targetView.setVisibility(View.INVISIBLE);
        targetView.post(
                () ->
                        C(
                                searchBar,
                                targetView,
                                searchBarAppBarLayout,
                                shouldAnimateDurationAndSkipCallbacks));
    }

    /**
     * Notifies callbacks, runs the center view through m if there is one, then runs v on the text
     * and navigation icon, and notifies callbacks again when v ends.
     */
    public void J(SearchBar searchBar) {
        k(new d_2());
        TextView searchBarTextView = searchBar.getTextView();
        View logo = searchBar.getCenterView();
        View navIcon = e0_2.e(searchBar);
        Animator textFade = v(searchBarTextView, navIcon);
        textFade.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        k(new d_2());
                    }
                });
        // Kept in d so that K can end the text fade early.
        this.d = textFade;
        // Text and icon start transparent, so they stay hidden during the center view's phase
        // until v animates them.
        searchBarTextView.setAlpha(0);
        if (navIcon != null) {
            navIcon.setAlpha(0);
        }
        // With a center view, the text fade waits for m's set to end and the view is then set to
        // GONE; without one, the text fade starts at once. With h true the text begins 1750 ms (m)
        // plus 250 ms (v's delay) after J is called.
        if (logo != null) {
            logo.setAlpha(0);
            // Made visible at alpha 0 so that m animates it from transparent.
            logo.setVisibility(View.VISIBLE);
            Animator center = m(logo);
            e = center;
            center.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            logo.setVisibility(View.GONE);
                            textFade.start();
                        }
                    });
            center.start();
        } else {
            textFade.start();
        }
    }

    /**
     * Jumps both load animators to their final values with end(), then leaves the center view
     * transparent.
     */
    public void K(SearchBar searchBar) {
        if (d != null) {
            d.end();
        }
        if (e != null) {
            e.end();
        }
        View logo = searchBar.getCenterView();
        if (logo != null) {
            logo.setAlpha(0);
        }
    }

    /**
     * Takes effect from the next H call; a hide that is already running keeps its own listeners.
     */
    public void h(AnimatorListenerAdapter listener) {
        c.add(listener);
    }

    /**
     * Takes effect from the next show started through C.
     */
    public void i(AnimatorListenerAdapter listener) {
        b.add(listener);
    }

    public void j(SearchBar.b_2 callback) {
        a.add(callback);
    }

    /**
     * Calls action once per registered callback, in registration order. A callback that adds to or
     * removes from a during this call makes the LinkedHashSet iterator throw
     * ConcurrentModificationException.
     */
    public final void k(g action) {
        for (SearchBar.b_2 callback : a) {
            action.a(callback);
        }
    }

    /**
     * First half of the hide, built from p like o: searchBar.stopOnLoadAnimation() is called when
     * it starts, and the bar is shown and g cleared when it ends.
     */
    public final Animator l(
            SearchBar searchBar, View targetView, @Nullable AppBarLayout searchBarAppBarLayout) {
        return p(searchBar, targetView, searchBarAppBarLayout)
                .o(250)
                .d(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                searchBar.stopOnLoadAnimation();
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The bar is visible before s runs, because H plays s after l.
                                searchBar.setVisibility(View.VISIBLE);
                                g = false;
                            }
                        })
                .g();
    }

    // Fades the center view in and then out again.
    public final Animator m(View centerView) {
        ValueAnimator enter = ValueAnimator.ofFloat(0f, 1f);
        enter.addUpdateListener(q_2.f(centerView));
        enter.setInterpolator(Interpolators.FADE);
        // With h false the enter phase has no delay and no duration, but exit keeps its 750 ms
        // delay and 250 ms duration, so the sequence lasts 1000 ms instead of 1750 ms.
        enter.setDuration(h ? 250 : 0);
        enter.setStartDelay(h ? 500 : 0);

        ValueAnimator exit = ValueAnimator.ofFloat(1f, 0f);
        exit.addUpdateListener(q_2.f(centerView));
        exit.setInterpolator(Interpolators.FADE);
        exit.setDuration(250);
        // The delay counts from the end of enter, because playSequentially starts exit only then.
        exit.setStartDelay(750);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(enter, exit);
        return set;
    }

    // Collects the children anchored to the end side of the target view.
    public final List<View> n(View targetView) {
        // The layout direction decides which children are collected.
        boolean isRtl = i0_2.p(targetView);
        List<View> filteredViews = new ArrayList<>();
        if (targetView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) targetView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // Left-to-right keeps only ActionMenuView children, and right-to-left keeps every
                // other child: children [button, ActionMenuView] give [ActionMenuView] in LTR and
                // [button] in RTL.
                if ((!isRtl && child instanceof ActionMenuView)
                        || (isRtl && !(child instanceof ActionMenuView))) {
                    filteredViews.add(child);
                }
            }
        }
        // A target that is not a ViewGroup gives an empty list.
        return filteredViews;
    }

    /**
     * Second half of the show, built from p like l: the search bar is made invisible when it
     * starts, and f is cleared when it ends.
     */
    public final Animator o(
            SearchBar searchBar, View targetView, @Nullable AppBarLayout searchBarAppBarLayout) {
        return p(searchBar, targetView, searchBarAppBarLayout)
                .o(300)
                .d(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                searchBar.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                f = false;
                            }
                        })
                .i();
    }

    /**
     * Shared by l and o: the builder gets q's background listener, the app bar's top (0 when there
     * is no app bar) and the children from n.
     */
    public final com.google.android.material.internal.g p(
            SearchBar searchBar, View targetView, @Nullable AppBarLayout searchBarAppBarLayout) {
        return new com.google.android.material.internal.g(searchBar, targetView)
                .m(q(searchBar, targetView))
                .n(searchBarAppBarLayout != null ? searchBarAppBarLayout.getTop() : 0)
                .c(n(targetView));
    }

    /**
     * Builds one shape drawable per call from the search bar's corner size and elevation, and
     * returns a listener that passes it to A on every frame, so all updates of one animation share
     * that drawable.
     */
    public final ValueAnimator.AnimatorUpdateListener q(
            SearchBar searchBar, View targetView) {
        MaterialShapeDrawable background =
                MaterialShapeDrawable.createWithElevationOverlay(targetView.getContext());
        background.setCornerSize(searchBar.getCornerSize());
        background.setElevation(ViewCompat.getElevation(searchBar));
        return animation -> A(background, targetView, animation);
    }

    /**
     * Takes the list from i0_2.i and drops the center view, so s and t never animate it.
     */
    public final List<View> r(SearchBar searchBar) {
        List<View> nonCenterViews = i0_2.i(searchBar);
        if (searchBar.getCenterView() != null) {
            nonCenterViews.remove(searchBar.getCenterView());
        }
        return nonCenterViews;
    }

    /**
     * Runs 0 to 1 over 100 ms on the non-center views, the reverse direction of t, which runs 1 to
     * 0 over 75 ms.
     */
    public final Animator s(SearchBar searchBar) {
        List<View> nonCenterViews = r(searchBar);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(q_2.e(nonCenterViews));
        animator.setDuration(100);
        animator.setInterpolator(Interpolators.FADE);
        return animator;
    }

    public final Animator t(SearchBar searchBar, View targetView) {
        List<View> nonCenterViews = r(searchBar);
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.addUpdateListener(q_2.e(nonCenterViews));
        // A second listener holds the target at alpha 0 for the whole of t.
        animator.addUpdateListener(animation -> B(targetView, animation));
        animator.setDuration(75);
        animator.setInterpolator(Interpolators.FADE);
        return animator;
    }

    public final Animator u(View navIcon) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(q_2.f(navIcon));
        animator.setInterpolator(Interpolators.FADE);
        animator.setDuration(250);
        return animator;
    }

    /**
     * Two play() calls with no with() or after() start both children together once the 250 ms
     * delay passes; both last 250 ms, so the set ends 500 ms after start. A null navIcon leaves
     * only the text animator.
     */
    public final Animator v(TextView searchBarTextView, @Nullable View navIcon) {
        AnimatorSet set = new AnimatorSet();
        set.setStartDelay(250);
        set.play(w(searchBarTextView));
        if (navIcon != null) {
            set.play(u(navIcon));
        }
        return set;
    }

    public final Animator w(TextView searchBarTextView) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(q_2.f(searchBarTextView));
        animator.setInterpolator(Interpolators.FADE);
        animator.setDuration(250);
        return animator;
    }

    public boolean x() {
        return g;
    }

    /**
     * Reports f, which H checks before cancelling a show.
     */
    public boolean y() {
        return f;
    }

    /**
     * Action that k applies to each registered callback.
     */
    public interface g {

        void a(SearchBar.b_2 callback);
    }
}
