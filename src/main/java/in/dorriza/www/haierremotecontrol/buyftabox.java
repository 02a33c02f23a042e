/*
 * BuyPage opens the page in R.string.buyftabox_url, then finishes.
 */
package in.dorriza.www.haierremotecontrol;

public class buyftabox extends BuyPage {
    public buyftabox() {
        super(R.string.buyftabox_url);
    }
}
