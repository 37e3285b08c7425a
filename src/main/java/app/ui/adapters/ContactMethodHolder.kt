package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContactMethodBinding

/** A contact-method row of ViewModelAdapter (type 0). */
class ContactMethodHolder(val binding: ContactMethodBinding) : RecyclerView.ViewHolder(binding.root)
