package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

/**
 * Binding for dialog_select_camp (choose a camp start date; AgreementDialogBinding is its Impl).
 * Fields named as SelectCampDialogCallback reads them where it reads the view: btnClose = iv_close,
 * tvCourseName = tv_name, rvCampDate = rv, tvEmptyTip = tv_tips, btnConfirm = tv_confirm, cbAgree =
 * cb_agreement, rbStatusOne/Two = cb_option1/2 (agree/refuse); the rest by id.
 */
public abstract class DialogSelectCampBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final CheckBox rbStatusOne;

    @NonNull
    public final CheckBox rbStatusTwo;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llAgreementOptions;

    @NonNull
    public final RecyclerView rvCampDate;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvAgreementTitle;

    @NonNull
    public final BLTextView btnConfirm;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvOption1;

    @NonNull
    public final TextView tvOption2;

    @NonNull
    public final TextView tvEmptyTip;

    protected DialogSelectCampBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAgree
        , CheckBox rbStatusOne
        , CheckBox rbStatusTwo
        , ImageView btnClose
        , LinearLayout llAgreement
        , LinearLayout llAgreementOptions
        , RecyclerView rvCampDate
        , TextView tv
        , TextView tvAgree
        , TextView tvAgreementTitle
        , BLTextView btnConfirm
        , TextView tvEmpty
        , TextView tvCourseName
        , TextView tvOption1
        , TextView tvOption2
        , TextView tvEmptyTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.rbStatusOne = rbStatusOne;
        this.rbStatusTwo = rbStatusTwo;
        this.btnClose = btnClose;
        this.llAgreement = llAgreement;
        this.llAgreementOptions = llAgreementOptions;
        this.rvCampDate = rvCampDate;
        this.tv = tv;
        this.tvAgree = tvAgree;
        this.tvAgreementTitle = tvAgreementTitle;
        this.btnConfirm = btnConfirm;
        this.tvEmpty = tvEmpty;
        this.tvCourseName = tvCourseName;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvEmptyTip = tvEmptyTip;
    }

    @NonNull
    public static DialogSelectCampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectCampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectCampBinding>inflateInternal(inflater, R.layout.dialog_select_camp, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectCampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectCampBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectCampBinding>inflateInternal(inflater, R.layout.dialog_select_camp, null, false, component);
    }

    public static DialogSelectCampBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectCampBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectCampBinding) ViewDataBinding.bind(component, view, R.layout.dialog_select_camp);
    }
}
