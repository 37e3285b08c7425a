package app.di.provider

import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener

class InAppMessageListener(private val context : MainApplication) : DefaultInAppMessageManagerListener() {

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {

        // Fetch message type and the types the online config says to skip
        val messageType = inAppMessage.extras["MessageType"] as String?
        val normalizedMsgType : String? = messageType?.lowercase()
        // Null entries are dropped and the rest lowercased, so the match ignores case; a missing
        // config at any level leaves this null and no message is skipped.
        val skipBanners : List<String>? =
            context.dataManager.configFromOnline.config?.generalSettings?.skipInAppMessaging?.mapNotNull { it?.lowercase() }

        if (normalizedMsgType != null && !skipBanners.isNullOrEmpty() && skipBanners.contains(normalizedMsgType)) {
            // If msg type is not null and skipBanners array is not null or empty and skipBanners contains msgType
            // discard the message without displaying it
            return InAppMessageOperation.DISCARD
        }

        // proceed to default in-app behavior
        return super.beforeInAppMessageDisplayed(inAppMessage)
    }

    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton
    ): Boolean {
        // Checks run in order, so a UserFeedback page parameter wins over the host match. Each
        // branch logs its event and then returns the default click result unchanged.
        return when {
            // A button without a uri matches neither branch and gets only the default handling.
            button.uri?.getQueryParameter("page") == "UserFeedback" -> {
                val eventName = "user_feedback_prompted"
                context.brazeHelper.logEvent(eventName, emptyMap())
                super.onInAppMessageButtonClicked(inAppMessage, button)
            }
            button.uri?.host == context.getString(R.string.garmin_authorization_redirect) -> {
                val eventName = "user_rated_app"
                context.brazeHelper.logEvent(eventName, emptyMap())
                super.onInAppMessageButtonClicked(inAppMessage, button)
            }
            else -> super.onInAppMessageButtonClicked(inAppMessage, button)
        }
    }
}
