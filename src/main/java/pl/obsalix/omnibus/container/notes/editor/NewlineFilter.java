/*
 * InputFilter that keeps line breaks out of the input it guards; NotesEditorFragment installs it
 * on the note title input so the title stays on one line.
 */
package pl.obsalix.omnibus.container.notes.editor;

import android.text.InputFilter;
import android.text.Spanned;

                                        public final class NewlineFilter implements InputFilter {
                                            public NewlineFilter() {
                                            }

                                            /**
                                             * Only "\n" is removed; other characters, including
                                             * "\r", pass through unchanged.
                                             */
                                            @Override
                                            public final CharSequence filter( CharSequence charSequence,  int start,  int end,  Spanned spanned,  int dstart,  int dend) {
                                                int dummyId = NotesEditorFragment.dummyId;
                                                // Returning null tells Android to accept the
                                                // inserted text as is; a non-null return replaces
                                                // the inserted range.
                                                if (charSequence != null) {
                                                    String sourceStr = charSequence.toString();
                                                    if (sourceStr.contains("\n")) {
                                                        // Example: pasting "a\nb" inserts "ab", and pressing
                                                        // Enter inserts an empty string, so nothing is
                                                        // added.
                                                        return sourceStr.replace("\n", "");
                                                    }
                                                }

                                                return null;
                                            }
                                        }
