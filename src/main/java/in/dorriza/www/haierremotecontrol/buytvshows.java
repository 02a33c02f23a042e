/*
 * BuyPage opens the page in R.string.buytvshows_url, then finishes.
 */
package in.dorriza.www.haierremotecontrol;

public class buytvshows extends BuyPage {
    public buytvshows() {
        super(R.string.buytvshows_url);
    }
}
