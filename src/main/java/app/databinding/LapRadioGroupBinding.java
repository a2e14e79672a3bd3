/*
 * Abstract binding with two radio buttons and the RadioGroup that holds them, filled in by a
 * subclass such as LapRadioBinding, where the group is also the layout root. No observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class LapRadioGroupBinding extends ViewDataBinding {
  public final AppCompatRadioButton lap1Button;

  public final AppCompatRadioButton lap2Button;

  public final RadioGroup lapGroup;

  public LapRadioGroupBinding(Object _bindingComponent, View _root,
      AppCompatRadioButton lap1Button, AppCompatRadioButton lap2Button, RadioGroup lapGroup) {
    super(_bindingComponent, _root, 0);
    this.lap1Button = lap1Button;
    this.lap2Button = lap2Button;
    this.lapGroup = lapGroup;
  }
}
