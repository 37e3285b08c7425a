/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's ChecklistAdapter.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
                return Listener(CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                holder as Listener
                holder.binding.iconImage.setOnClickListener{
*/
