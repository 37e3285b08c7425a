package com.talderix.introscreensample.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The intro screen's page indicator.
 */
class InkPageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs)
