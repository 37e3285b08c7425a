/*
 * Callback that receives an integer index, used by IndexClickListener to report which item was
 * clicked.
 */
package ui.listener;

public interface IndexCallback {
    void onIndex(int index);
}
