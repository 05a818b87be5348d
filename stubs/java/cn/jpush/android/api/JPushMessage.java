// Stand-in for JPush (JiGuang push SDK), not the library: the result of an alias or tag operation.
package cn.jpush.android.api;

public class JPushMessage {
}
