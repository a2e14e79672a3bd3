/*
 * Parcelable data for the class step, holding the chosen school type; getSchoolTypeFirstChar fails
 * on an empty name.
 */
package pl.obsalix.omnibus.container.welcome;

import app.ui.handlers.FragmentData;

import lombok.Data;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.dao.school.type.SchoolType;

@Parcel
@Data
class ChooseClassFragmentData implements FragmentData {

    public SchoolType schoolType;

    public char getSchoolTypeFirstChar() {
        return schoolType.getName().charAt(0);
    }
}
