/*
 * Callback that receives a selected position. ItemStateViewHolder implements it to restyle its
 * picker.
 */
package app.form.field;

public interface OnIndexSelectedListener {
    void onIndexSelected(int position);
}
