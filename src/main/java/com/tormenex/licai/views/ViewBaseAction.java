/*
 * Contract for views that callers can show and hide.
 */
package com.tormenex.licai.views;

public interface ViewBaseAction {
    public void show();

    public void hide();
}
