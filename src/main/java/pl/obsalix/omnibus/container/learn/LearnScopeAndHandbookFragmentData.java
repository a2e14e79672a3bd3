package pl.obsalix.omnibus.container.learn;

import app.ui.handlers.FragmentData;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.parceler.Parcel;

/**
 * Fragment data holding the school subject id.
 */
@Parcel
@Data
@NoArgsConstructor
class LearnScopeAndHandbookFragmentData implements FragmentData {
    /**
     * Null means no subject is set; the parcel wrapper then writes a -1 flag.
     */
    public Long schoolSubjectId;
}
