/*
 * Static helpers that run fragment transactions on a given FragmentManager and pop its back stack.
 * Each catches exceptions and only logs them, so callers get no sign that a transaction failed.
 */
package org.sytavik.wbpalmstar.uex11818.base.utils;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.sytavik.wbpalmstar.uex11818.R;

public abstract class TransFragUtil {

    /**
     * replace removes any fragments already in container resId; a null fragment returns without
     * action. With isAddBackStack, the tag also names the back-stack entry so Back reverses the
     * change. commit is asynchronous and throws if state is already saved, which the catch
     * swallows.
     */
    public static void addFragment(int resId, Fragment fragment, String tag,boolean isAddBackStack,FragmentManager fragmentManager){
        if(fragment==null) return;
        try{
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 设置一个默认的动画过渡效果的实现
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.replace(resId,fragment,tag);
            if(isAddBackStack)
                transaction.addToBackStack(tag);
            transaction.commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void addFragmentWithAnim(int resId, Fragment fragment, String tag,boolean isAddBackStack,FragAnim fragAnim,FragmentManager fragmentManager){
        if(fragment==null) return;
        try{
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 在事务中提交指定的过渡动画
            switch (fragAnim) {
                case TOP_BOTTOM:
                    transaction.setCustomAnimations(R.anim.topBottomIn, R.anim.topBottomOut, R.anim.bottomTopIn, R.anim.bottomTopOut);
                    break;
                case BOTTOM_TOP:
                    transaction.setCustomAnimations(R.anim.bottomTopIn, R.anim.bottomTopOut, R.anim.topBottomIn,R.anim.topBottomOut);
                    break;
                case RIGHT_LEFT:
                    transaction.setCustomAnimations(R.anim.rightLeftIn, R.anim.rightLeftOut, R.anim.leftRightIn, R.anim.leftRightOut);
                    break;
            }
            transaction.replace(resId,fragment,tag);
            if(isAddBackStack)
                transaction.addToBackStack(tag);
            transaction.commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void popAllBackStack(FragmentManager fragmentManager){
        try{
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; the pop runs
            // asynchronously.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }catch (Exception e){
            Log.w("TransFragUtil", "fragmentManager ==> popAllBackStack fail!!!");
        }
    }

    public static void popBackStack(String tag,FragmentManager fragmentManager){
        try {
            // Pops entries down to and including the topmost one named tag; if no entry has that
            // name nothing is popped, and a null tag pops all.
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("TransFragUtil", "fragmentManager ==> popBackStack fail!!! TAG = " + tag);
        }
    }

    public enum FragAnim{
        TOP_BOTTOM,BOTTOM_TOP, RIGHT_LEFT
    }
}
