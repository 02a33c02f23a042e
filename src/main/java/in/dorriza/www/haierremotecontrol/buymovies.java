/*
 * BuyPage opens the page in R.string.buymovies_url, then finishes.
 */
package in.dorriza.www.haierremotecontrol;

public class buymovies extends BuyPage {
    public buymovies() {
        super(R.string.buymovies_url);
    }
}
