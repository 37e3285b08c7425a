/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's GroupMemberClickListener.java that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
                    ArrayList members = viewModel.getGroupMembers();
                    WMAEvent event = viewModel.event;
                            ((MainActivity) owner.mainActivityLazy.getValue())
                    searchDialog.viewModel = searchViewModel;
                    searchDialog.r(owner.getChildFragmentManager(), "GroupMemberSearchDialog");
*/
