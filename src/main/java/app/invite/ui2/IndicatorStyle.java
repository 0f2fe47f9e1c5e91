/*
 * Two styles, Tabs then Indicator, in declaration and ordinal order.
 */
package app.invite.ui2;

public enum IndicatorStyle {

    Tabs,
    Indicator
}
