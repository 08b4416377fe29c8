/*
 * Stand-in for MagicIndicator's IMeasurablePagerTitleView (net.lucode.hackware:MagicIndicator, not served here):
 * a title that can say where its content is, for indicators that follow the text.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
