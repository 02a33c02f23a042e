/*
 * BuyPage opens the page in R.string.buyshop_url, then finishes.
 */
package in.dorriza.www.haierremotecontrol;

public class buyshop extends BuyPage {
    public buyshop() {
        super(R.string.buyshop_url);
    }
}
