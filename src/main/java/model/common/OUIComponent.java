package model.common;

/**
 * A top-level installer component of a home.
 */
public class OUIComponent extends BaseSWComponent
{
}
