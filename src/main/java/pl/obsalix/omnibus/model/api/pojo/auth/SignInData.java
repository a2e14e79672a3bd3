package pl.obsalix.omnibus.model.api.pojo.auth;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import sb.c_2;

/**
 * The all-args constructor takes email, password, firebaseUID in declaration order. The no-arg
 * constructor is what the parcel reader calls.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class SignInData {

    @c_2("email") public String email;
    @c_2("password") public String password;
    @c_2("firebaseUID") public String firebaseUID;
}
