/*
 * Contract for request objects that render their fields as a URL query suffix.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request;

public interface BaseInput{
    public String toUrlParamsFormat();
}
