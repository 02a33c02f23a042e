/*
 * BuyPage opens the page in R.string.buyremote_url, then finishes.
 */
package in.dorriza.www.haierremotecontrol;

public class buyremote extends BuyPage {
    public buyremote() {
        super(R.string.buyremote_url);
    }
}
