/*
 * Builds a view that shows a customer's name and a QR code. Both come from the fragment arguments,
 * and the QR code is generated from the "cid" string.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talderix.dravivio.R
import com.talderix.dravivio.utilities.AppUtilities

class CustomerPhotoFragment : InjectableFragmentF() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cusId: String? = arguments?.getString("cid")
        val customerName: String? = arguments?.getString("customerName")
        val layout = inflater.inflate(R.layout.fragment_display_customer_qr, container, false)
        val label = layout.findViewById<TextView>(R.id.customer_name)
        label.text = customerName

        // Without a "cid" argument, the image view keeps its layout default and only the name is
        // shown.
        if (cusId != null) {
            val imageView = layout.findViewById<ImageView>(R.id.qr_code_image)
            val bitmap = AppUtilities.generateQrCode(cusId)
            imageView.setImageBitmap(bitmap)
        }
        return layout
    }
}
