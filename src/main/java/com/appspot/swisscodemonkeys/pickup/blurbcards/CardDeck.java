/*
 * Tracks the blurbs on the front and back cards and keeps their fragments, tagged by blurb
 * summary, in step with the SwipePager. advanceDeck drops the front card, promotes the back one,
 * pulls the next blurb from the feed onto the back, and asks for another page when the buffer runs
 * low. It then tells the listener whether swiping can be enabled. toBundle and
 * rebuildCardsFromBundle save the two cards and re-attach their fragments after recreation.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.fragments.AbstractBlurbFragment;
import com.appspot.swisscodemonkeys.pickup.fragments.VisibilityBlurbFragment;
import com.google.protobuf.InvalidProtocolBufferException;

public class CardDeck {

    CardStateListener listener;

    Ratings$Blurb frontBlurb;
    private Ratings$Blurb backBlurb;

    private final BlurbFeed feed;
    final FragmentManager fragmentManager;

    private static final String TAG = "d";

    public CardDeck(FragmentManager fragmentManager, BlurbFeed feed) {
        this.fragmentManager = fragmentManager;
        this.feed = feed;
    }

    /**
     * Returns null when the key is missing or the bytes don't parse, so a card absent from the
     * bundle restores as empty.
     */
    static Ratings$Blurb restoreBlurb(Bundle val, String key) {
        Ratings$Blurb blurb = null;
        if (val.containsKey(key)) {
            try {
                blurb = Ratings$Blurb.parseFrom(val.getByteArray(key));
            } catch (InvalidProtocolBufferException ignored) {
            }
        }
        return blurb;
    }

    /**
     * Fragments are found by this tag alone, so the lookup depends only on the blurb's summary.
     */
    private static String cacheKey(Ratings$Blurb blurb) {
        return "blurbdetails:" + blurb.summary_;
    }

    final VisibilityBlurbFragment getCardFragment(Ratings$Blurb blurb) {
        return (VisibilityBlurbFragment) fragmentManager.findFragmentByTag(cacheKey(blurb));
    }

    /**
     * Loops so that one call can fill an empty deck. With front and back empty and blurbs A and B
     * buffered, the first pass puts A on the back and shows the placeholder. Because the front is
     * still empty, the second pass promotes A and loads B behind it.
     */
    public final void advanceDeck(SwipePager swipePager) {
        do {
            FragmentTransaction ft = null;
            if (frontBlurb != null) {
                AbstractBlurbFragment frontFragment = getCardFragment(frontBlurb);
                frontFragment.setCardVisible(false);
                swipePager.setFrontView(null);
                // The removal and the following add share one transaction, so both are committed
                // together.
                ft = fragmentManager.beginTransaction();
                ft.remove(frontFragment);
                frontBlurb = null;
            }
            if (backBlurb != null) {
                VisibilityBlurbFragment backFragment = getCardFragment(backBlurb);
                swipePager.setFrontView(backFragment.getView());
                backFragment.setCardVisible(true);
                frontBlurb = backBlurb;
                backBlurb = null;
            }
            if (feed.hasBlurbs()) {
                Ratings$Blurb nextBlurb = null;
                if (!feed.blurbs.isEmpty()) {
                    nextBlurb = (Ratings$Blurb) feed.blurbs.remove(0);
                    // With four buffered blurbs, taking one leaves three and nothing loads; the
                    // next take leaves two and triggers loadNextPage, which is ignored while a
                    // load is already running.
                    if (feed.blurbs.size() <= 2) {
                        feed.loadNextPage();
                    }
                }
                backBlurb = nextBlurb;
                VisibilityBlurbFragment backFragment = VisibilityBlurbFragment.newInstance(backBlurb);
                backFragment.setCardVisible(false);
                if (ft == null) {
                    ft = fragmentManager.beginTransaction();
                }
                ft.add(backFragment, cacheKey(backBlurb));
                ft.commit();
                // Executes the add right away, before getView is read for the back card.
                fragmentManager.executePendingTransactions();
                swipePager.setBackView(backFragment.getView());
            } else if (ft != null) {
                ft.commit();
            }
            if (frontBlurb != null) {
                if (listener != null) {
                    listener.enableSwiping();
                }
            } else {
                if (listener != null) {
                    listener.showPlaceholder();
                }
            }
        } while (frontBlurb == null && backBlurb != null);
    }

    /**
     * Re-attaches the card fragments of the blurbs stored in the Bundle to the pager.
     */
    final void rebuildCardsFromBundle(Bundle val, SwipePager swipePager) {
        // Applies any pending fragment transactions before the saved cards' fragments are looked
        // up by tag.
        fragmentManager.executePendingTransactions();

        backBlurb = restoreBlurb(val, "back");
        View backPage = null;
        if (backBlurb != null) {
            VisibilityBlurbFragment fragment = getCardFragment(backBlurb);
            fragment.setCardVisible(false);
            backPage = fragment.getView();
        }
        swipePager.setBackView(backPage);

        frontBlurb = restoreBlurb(val, "front");
        if (frontBlurb != null) {
            VisibilityBlurbFragment fragment = getCardFragment(frontBlurb);
            fragment.setCardVisible(true);
            swipePager.setFrontView(fragment.getView());
            if (listener != null) {
                listener.enableSwiping();
            }
            // Returns early, so the placeholder is shown only when no front card was saved.
            return;
        }
        if (listener != null) {
            listener.showPlaceholder();
        }
    }

    /**
     * Stores the blurbs of the front and back card in a Bundle.
     */
    final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (frontBlurb != null) {
            bundle.putByteArray("front", frontBlurb.toByteArray());
        }
        if (backBlurb != null) {
            bundle.putByteArray("back", backBlurb.toByteArray());
        }
        return bundle;
    }
}
