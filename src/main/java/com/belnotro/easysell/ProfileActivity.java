/*
 * Shows the signed-in user's profile, lets it be edited and sent back to the server, and lets a
 * new picture be chosen from the gallery or the camera. onCreate binds the views, builds the
 * picker dialog, attaches validators, locks the fields and requests the profile by the stored
 * user_id. A successful reply fills and relocks the fields and saves the name in Pref. Tapping l11
 * unlocks the fields and shows btnChange, which validates name, email and mobile in that order and
 * sends an update that reloads the profile on success. For the picture, permissions are checked,
 * the dialog starts a picker, onActivityResult hands the result back to it, and onImagesChosen
 * shows the thumbnail; pickerPath is kept in the saved state so a camera result can still be
 * resolved after recreation.
 */
package com.belnotro.easysell;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kbeanie.multipicker.api.CacheLocation;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.JSONRequest.ProfileRequest;
import com.belnotro.easysell.JSONRequest.UpdateProfileRequest;
import com.belnotro.easysell.JSONResponse.ProfileResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * As the ImagePickerCallback, this activity receives the results of both the gallery picker and
 * the camera picker.
 */
public class ProfileActivity extends DrawerActivity implements ImagePickerCallback {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    Toolbar toolbar;
    ActionBar actionBar;

    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.tvwInputName)
    TextInputLayout tvwInputName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.tvwInputEmail)
    TextInputLayout tvwInputEmail;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.tvwInputMobile)
    TextInputLayout tvwInputMobile;
    @BindView(R.id.btnChange)
    AppCompatButton btnChange;
    @BindView(R.id.btnEdit)
    AppCompatButton btnEdit;
    @BindView(R.id.imgUpload1)
    ImageView imgUpload1;
    @BindView(R.id.imgProfile)
    CircleImageView imgProfile;
    ProgressDialog progress;
    /**
     * Holds the most recent request; the load and the update both overwrite it.
     */
    Call<ProfileResponse> call;

    String imageName;
    String type = "1";

    /**
     * Set from the chosen image's thumbnail path in onImagesChosen, where it is only logged.
     */
    StringBuffer stringBuffer = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        actionBar = Utils.getActionBar(this, R.id.toolbar, "My Profile");

        // The dialog has to exist before relProfile is tapped, since showPickerDialog shows it
        // without a null check.
        initializeDialogue();

        // Each watcher revalidates its own field on every change, so errors appear and clear while
        // typing. Filling the fields from the server fires these watchers too.
        edtName.addTextChangedListener(new MyTextWatcher(edtName));
        edtEmail.addTextChangedListener(new MyTextWatcher(edtEmail));
        edtMobile.addTextChangedListener(new MyTextWatcher(edtMobile));

        // The fields start read-only; only a tap on l11 enables them.
        edtName.setEnabled(false);
        edtEmail.setEnabled(false);
        edtMobile.setEnabled(false);

        profileResponse();
    }

    /**
     * Stops at the first failing field, so only that field gets an error and focus. Validation
     * checks the trimmed text, but the raw text, surrounding spaces included, is what gets sent.
     */
    private void submitForm() {
        if (!validateName()) {
            return;
        }

        if (!validateEmail()) {
            return;
        }

        if (!validateMobile()) {
            return;
        }

        updateProfileResponse(edtName.getText().toString(),edtEmail.getText().toString(),edtMobile.getText().toString());
    }

    private void profileResponse() {
        try {
            // The profile is looked up by the user_id kept in Pref.
            ProfileRequest profileRequest = new ProfileRequest(Pref.getString("user_id"));
            // Request and response bodies are logged as JSON at error level.
            Log.e("json_request", new Gson().toJson(profileRequest));
            call = AppController.getClient().profileResponse(profileRequest);
            call.enqueue(new MyCallback<ProfileResponse>(this, 0) {
                @Override
                public void onSuccess(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                    ProfileResponse profileResponse = response.body();
                    Log.e("json_response", new Gson().toJson(profileResponse));
                    // Only the first entry of data is used. A false success flag, or a null or
                    // empty list, shows the server message and leaves the fields as they were.
                    if (profileResponse.getSuccess()&& profileResponse.getData()!= null && !profileResponse.getData().isEmpty()) {
                        edtName.setText(profileResponse.getData().get(0).getCustomer_name());
                        edtEmail.setText(profileResponse.getData().get(0).getCustomer_email());
                        edtMobile.setText(profileResponse.getData().get(0).getMobile_number());

                        // Relocking here also ends edit mode after a successful update, because
                        // the update reloads through this method.
                        edtName.setEnabled(false);
                        edtEmail.setEnabled(false);
                        edtMobile.setEnabled(false);
                        btnChange.setVisibility(View.GONE);
                        // String concatenation turns a null name into the text "null" before it is
                        // saved.
                        Pref.save("user_name",""+profileResponse.getData().get(0).getCustomer_name());
                    } else {
                        Utils.showMessage(profileResponse.getMessage());
                    }
                }

                @Override
                public void onFailed(Call<ProfileResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this runs before the asynchronous load fills the field, so an empty field
        // is not saved; the load handler saves the real name later.
        if (!edtName.getText().toString().trim().isEmpty()) {
            // Keeps the stored name in step with what the field shows whenever the screen comes
            // back to the front, including edits that were never submitted.
            Pref.save("user_name",edtName.getText().toString().trim());
        }
    }

    private void updateProfileResponse(String name,String email,String mobile) {
        try {
            // The request takes email, mobile, name and then user_id, which is not the order of
            // this method's parameters.
            UpdateProfileRequest profileRequest = new UpdateProfileRequest(email,mobile,name, Pref.getString("user_id"));
            Log.e("json_request", new Gson().toJson(profileRequest));
            call = AppController.getClient().updateProfileResponse(profileRequest);
            call.enqueue(new MyCallback<ProfileResponse>(this, 0) {
                @Override
                public void onSuccess(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                    ProfileResponse profileResponse = response.body();
                    Log.e("json_response", new Gson().toJson(profileResponse));
                    // On success the submitted name is saved and the profile is fetched again,
                    // which refreshes and relocks the fields.
                    if (profileResponse.getSuccess()) {
                        Pref.save("user_name",""+name);
                        Utils.showMessage(profileResponse.getMessage());
                        profileResponse();
                    } else {
                        Utils.showMessage(profileResponse.getMessage());
                    }
                }

                @Override
                public void onFailed(Call<ProfileResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {

        }
    }




    /**
     * Clears the error with setErrorEnabled(false) rather than an empty message, which also
     * removes the space kept for the error text.
     */
    private boolean validateName() {
        if (edtName.getText().toString().trim().isEmpty()) {
            tvwInputName.setError("Enter the name");
            requestFocus(edtName);
            return false;
        } else {
            tvwInputName.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Both checks set the same message. The empty check runs first, so for blank input the pattern
     * is never tried.
     */
    private boolean validateEmail() {
        String email = edtEmail.getText().toString().trim();

        if (email.isEmpty()) {
            tvwInputEmail.setError("Enter the valid email address");
            requestFocus(edtEmail);
            return false;
        } else {
            tvwInputEmail.setErrorEnabled(false);
        }

        if (!isValidEmail(email)) {
            tvwInputEmail.setError("Enter the valid email address");
            requestFocus(edtEmail);
            return false;
        } else {
            tvwInputEmail.setErrorEnabled(false);
        }

        return true;
    }

    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    /**
     * Only the trimmed length is checked, with no upper bound and no digit test: "123456789" (9
     * characters) fails, and any ten or more characters pass.
     */
    private boolean validateMobile() {
        String mobile = edtMobile.getText().toString().trim();

        if (edtMobile.getText().toString().trim().isEmpty()) {
            tvwInputMobile.setError("Enter the mobile number");
            requestFocus(edtMobile);
            return false;
        } else {
            tvwInputMobile.setErrorEnabled(false);
        }

        if (edtMobile.getText().toString().trim().length() < 10) {
            tvwInputMobile.setError("Enter the valid mobile number");
            requestFocus(edtMobile);
            return false;
        } else {
            tvwInputMobile.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * The keyboard is forced visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * A shared watcher that picks the validator by the id of the field it was created for; the
     * edited text itself is not inspected.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;
        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.edtName:
                    validateName();
                    break;
                case R.id.edtEmail:
                    validateEmail();
                    break;

                case R.id.edtMobile:
                    validateMobile();
                    break;
            }
        }
    }

    /**
     * Request code 100 is the value that onRequestPermissionsResult matches on.
     */
    @OnClick(R.id.relProfile)
    public void onProfilePictureClicked() {
        // Below API 23 the check is skipped and the dialog opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made when any of the three is missing; only when all are granted
            // the picker opens.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Ask for storage and camera access before showing the picker
                requestPermissions(
                        new String[]
                                {
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                },
                        100);
                return;
            } else {
                showPickerDialog();
            }
        } else {
            showPickerDialog();
        }
    }

    private void showPickerDialog() {
        dialogPicker.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The picker opens only when all three were granted; on API 23 and above a denial, or a
        // request cancelled with no results, leaves it closed until the next tap asks again.
        if (requestCode == 100 && grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            showPickerDialog();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utils.showMessage("Allow storage and camera access to change the picture");
        } else {
            showPickerDialog();
        }
    }


    /**
     * Both pickers are created when a dialog option is chosen, and onActivityResult rebuilds them
     * when they are null, as after the activity is recreated.
     */
    ImagePicker imagePicker;
    CameraImagePicker cameraPicker;
    /**
     * Key under which pickerPath is stored in the saved instance state.
     */
    private static final String TAG_PICKER_PATH = "picker_path";
    /**
     * Output path returned by the camera picker. A rebuilt camera picker needs it to find the
     * photo when the activity was recreated before the result came back.
     */
    String pickerPath;
    Dialog dialogPicker;


    /**
     * Builds the picker dialog once. Each of its two options dismisses it and starts its own
     * picker with this activity as the callback. Metadata and thumbnails are turned on for both,
     * and onImagesChosen relies on the thumbnail path.
     */
    public void initializeDialogue() {
        dialogPicker = new Dialog(this);
        dialogPicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPicker.setContentView(R.layout.dialog_image_picker);
        final View txtCameraChoose = dialogPicker.findViewById(R.id.camera_choose);
        View txtGalleryChoose = dialogPicker.findViewById(R.id.gallery_choose);
        txtGalleryChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPicker.dismiss();

                imagePicker = new ImagePicker(ProfileActivity.this);
                imagePicker.setRequestId(1234);
                imagePicker.shouldGenerateMetadata(true);
                imagePicker.shouldGenerateThumbnails(true);
                imagePicker.setImagePickerCallback(ProfileActivity.this);
                // Only the gallery picker sets a cache location; the camera picker keeps the
                // library default.
                imagePicker.setCacheLocation(CacheLocation.EXTERNAL_STORAGE_APP_DIR);
                imagePicker.pickImage();
            }
        });

        txtCameraChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPicker.dismiss();
                cameraPicker = new CameraImagePicker(ProfileActivity.this);
                cameraPicker.setImagePickerCallback(ProfileActivity.this);
                cameraPicker.shouldGenerateMetadata(true);
                cameraPicker.shouldGenerateThumbnails(true);
                pickerPath = cameraPicker.pickImage();
            }
        });


        // A transparent window background lets only the layout's own drawing show, instead of the
        // default dialog frame.
        dialogPicker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onImagesChosen(List<ChosenImage> images) {
        // Only the first chosen image is used, and it is shown from its thumbnail file rather than
        // the original. The message is shown before decoding.
        stringBuffer = new StringBuffer();
        stringBuffer.append(images.get(0).getThumbnailPath());
        Utils.showMessage("Image Uploaded");
        Log.e("Sfsdfsd", stringBuffer.toString());
        // Clears the old picture before the new bitmap is set; if decodeFile returns null, the
        // view is left empty.
        imgProfile.setImageResource(0);

        String filePath = images.get(0).getThumbnailPath().trim();

        Log.e("Sfsdfsd", images.get(0).getOriginalPath());

        Bitmap src = BitmapFactory.decodeFile(filePath);
        imgProfile.setImageBitmap(src);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. The request code decides which picker receives
        // the data, and a missing picker is rebuilt first.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                if (imagePicker == null) {
                    imagePicker = new ImagePicker(ProfileActivity.this);
                    imagePicker.setImagePickerCallback(ProfileActivity.this);
                }
                imagePicker.submit(data);
            } else if (requestCode == Picker.PICK_IMAGE_CAMERA) {
                if (cameraPicker == null) {
                    cameraPicker = new CameraImagePicker(ProfileActivity.this);
                    cameraPicker.setImagePickerCallback(ProfileActivity.this);
                    // A rebuilt camera picker needs the saved output path to locate the photo it
                    // took.
                    cameraPicker.reinitialize(pickerPath);
                }
                cameraPicker.submit(data);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores pickerPath before the superclass restores view state; the key may be absent.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(TAG_PICKER_PATH)) {
                pickerPath = savedInstanceState.getString(TAG_PICKER_PATH);
            }
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // pickerPath is null until the camera has been used, and the null is stored as it is.
        savedInstanceState.putString(TAG_PICKER_PATH, pickerPath);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void requestFocus1(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * l11 turns on edit mode; btnChange submits the edited values.
     */
    @OnClick({R.id.btnChange,R.id.l11})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnChange:
                submitForm();
                break;
            case R.id.l11:
                // Shows btnChange and unlocks all three fields; a later successful load hides and
                // relocks them.
                btnChange.setVisibility(View.VISIBLE);
                edtName.setEnabled(true);
                edtEmail.setEnabled(true);
                edtMobile.setEnabled(true);
                break;
        }
    }

    /**
     * Picker errors are ignored, so the current picture stays.
     */
    @Override
    public void onError(String s) {

    }
}
