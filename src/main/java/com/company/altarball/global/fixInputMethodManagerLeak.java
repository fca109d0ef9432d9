/*
 * Clears, by reflection, InputMethodManager fields that still hold a View created with the given
 * context, so the manager stops referencing that context's views. Pass the context being torn
 * down; null contexts and a missing manager return at once.
 */
package com.company.altarball.global;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 解决输入法内存泄露
 */

public class fixInputMethodManagerLeak {
    public static void fixInputMethodLeak(Context context){
        if (context ==null){
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager==null){
            return;
        }
        // Fields are checked in this order. A View from another context stops the loop and leaves
        // later fields unchanged, while null or non-View values move on to the next field.
        String[] arr =new String[]{"mCurRootView","mServedView","mNextServedView"};
        Field field=null;
        Object oView;
        for (int i=0;i<arr.length;i++){
            String param =arr[i];
            try {
                // The field is looked up on the manager's runtime class. A missing field or an
                // access failure is caught, printed, and the loop continues.
                field = inputMethodManager.getClass().getDeclaredField(param);
                if (!field.isAccessible()){
                    field.setAccessible(true);
                }
                oView = field.get(inputMethodManager);
                // 获取 InputMethodManager中已经保存的 View.
                if (oView != null && oView instanceof View) {
                    // Reference equality, so only views created with this exact context object are
                    // cleared.
                    if (((View) oView).getContext() == context) { // 判断是否是需要释放的 Context.
                        field.set(inputMethodManager, null);
                    }
                    else// 如果不是需要释放的 Context, 则终止循环.
                        break;
                }
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
