// Stand-in for JPush (JiGuang push SDK), not the library: a custom (pass-through) push message.
package cn.jpush.android.api;

public class CustomMessage {
}
