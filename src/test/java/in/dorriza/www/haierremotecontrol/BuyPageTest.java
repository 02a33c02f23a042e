/*
 * Starts every BuyPage subclass in turn and checks the VIEW intent it fires and that it finishes.
 * Each row pairs a class with the query its string resource must carry after the shop search
 * address.
 */
package in.dorriza.www.haierremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyPageTest {

    @Test
    public void eachBuyScreenOpensItsShopPageAndFinishes() {
        Object[][] pages = {
                {buyremote.class, "ir+remote"}, {buyftabox.class, "fta+box"}, {buyshop.class, "tv+accessories"},
                {buymovies.class, "movies"}, {buytvshows.class, "tv+shows"}, {buytvguide.class, "tv+guide"}};
        for (Object[] page : pages) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) page[0]).setup().get();
            // Each activity has its own shadow, so this reads only the intent that activity
            // started.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://www.google.com/search?tbm=shop&q=" + page[1], opened.getDataString());
            assertTrue(activity.isFinishing());
        }
    }
}
