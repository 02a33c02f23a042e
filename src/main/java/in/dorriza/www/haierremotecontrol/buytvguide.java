/*
 * BuyPage opens the page in R.string.buytvguide_url, then finishes.
 */
package in.dorriza.www.haierremotecontrol;

public class buytvguide extends BuyPage {
    public buytvguide() {
        super(R.string.buytvguide_url);
    }
}
