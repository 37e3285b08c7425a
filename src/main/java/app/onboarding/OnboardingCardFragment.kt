package app.onboarding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.actions.ViewClickListener
import app.ui2.OnboardingFragment
import com.bumptech.glide.Glide
import introscreen.IdentifyFeatureContinuation

/**
 * One onboarding card in the intro pager, built from the arguments OnboardingFragment gives it
 * ("background_color", "buttons_color", "text_color", "image" or "image_url", "title",
 * "description", "id", "call_to_action_title", "call_to_action_button_color",
 * "call_to_action_title_color", "is_skip_button_enabled"): picture, title and description, then
 * the call-to-action button (ViewClickListener's onboarding kind on an OnboardingAction for this
 * card) and, when enabled, the skip button, which asks [listener] to offer skipping.
 */
class OnboardingCardFragment : IdentifyFeatureContinuation() {

    /** The onboarding screen showing this card; set when the card is added to it. */
    var listener: OnboardingFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = inflater.context
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val textColor = args.getInt("text_color")
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(args.getInt("background_color"))
        }
        val wrap = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val imageView = ImageView(context).apply { adjustViewBounds = true }
        val imageUrl = args.getString("image_url")
        val image = args.getInt("image")
        if (imageUrl != null) {
            Glide.with(this).load(imageUrl).into(imageView)
        } else if (image != 0) {
            imageView.setImageResource(image)
        }
        root.addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        root.addView(TextView(context).apply {
            text = args.getString("title")
            setTextColor(textColor)
            textSize = 24f
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER
        }, wrap)
        root.addView(TextView(context).apply {
            text = args.getString("description")
            setTextColor(textColor)
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(0, padding / 2, 0, padding / 2)
        }, wrap)

        val ctaTitle = args.getString("call_to_action_title")
        if (!ctaTitle.isNullOrEmpty()) {
            root.addView(Button(context).apply {
                text = ctaTitle
                backgroundTintList = ColorStateList.valueOf(args.getInt("call_to_action_button_color"))
                setTextColor(args.getInt("call_to_action_title_color"))
                // Kinds above 26 are the onboarding call-to-action.
                setOnClickListener(ViewClickListener(27, OnboardingAction(listener, args.getString("id").orEmpty())))
            }, wrap)
        }
        if (args.getBoolean("is_skip_button_enabled")) {
            root.addView(Button(context).apply {
                text = "Skip"
                setTextColor(args.getInt("buttons_color"))
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                setOnClickListener { listener?.showSkipDialog() }
            }, wrap)
        }
        return root
    }
}
