package app.form.field

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LicenseItemBinding

/** A licence row of the type 5 list (status shown, clicks through the view model). */
class ErrorViewHolder(val binding: LicenseItemBinding) : RecyclerView.ViewHolder(binding.root)
