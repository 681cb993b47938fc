/*
 * Declares the app's server endpoints for Retrofit. Each method maps one PHP script, relative to
 * ApiClient.BASE_URL, to an HTTP POST. The Gson converter factory on the client from
 * ApiClient.getClient() serializes each @Body object to JSON and parses the reply into the
 * declared response type. Nothing is sent until the returned Call is executed or enqueued. One
 * Call runs once, so a repeat request needs a new method call or a clone.
 */
package com.belnotro.easysell.Rest;

import com.belnotro.easysell.JSONRequest.CategoryRequest;
import com.belnotro.easysell.JSONRequest.ChangePasswordRequest;
import com.belnotro.easysell.JSONRequest.FeedbackRequest;
import com.belnotro.easysell.JSONRequest.ForgotPasswordRequest;
import com.belnotro.easysell.JSONRequest.ItemDefectsListRequest;
import com.belnotro.easysell.JSONRequest.ItemDefectsRequest;
import com.belnotro.easysell.JSONRequest.LoginRequest;
import com.belnotro.easysell.JSONRequest.OTPRequest;
import com.belnotro.easysell.JSONRequest.ProductValidationRequest;
import com.belnotro.easysell.JSONRequest.ProfileRequest;
import com.belnotro.easysell.JSONRequest.RegisterRequest;
import com.belnotro.easysell.JSONRequest.ResetPasswordRequest;
import com.belnotro.easysell.JSONRequest.UpdateProfileRequest;
import com.belnotro.easysell.JSONResponse.AboutResponse;
import com.belnotro.easysell.JSONResponse.BasicResponse;
import com.belnotro.easysell.JSONResponse.CategoryResponse;
import com.belnotro.easysell.JSONResponse.FAQResponse;
import com.belnotro.easysell.JSONResponse.FeedbackResponse;
import com.belnotro.easysell.JSONResponse.HelpResponse;
import com.belnotro.easysell.JSONResponse.ItemDefectsResponse;
import com.belnotro.easysell.JSONResponse.LoginResponse;
import com.belnotro.easysell.JSONResponse.ProductDetailsResponse;
import com.belnotro.easysell.JSONResponse.ProductValidationResponse;
import com.belnotro.easysell.JSONResponse.ProfileResponse;
import com.belnotro.easysell.JSONResponse.ResetPasswordResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("CustomerLogin.php")
    Call<LoginResponse> loginResponse(@Body LoginRequest loginModel);

    @POST("CustomerAdd.php")
    Call<BasicResponse> registerResponse(@Body RegisterRequest registerModel);

    /**
     * The same CategoryRequest body type also feeds the ItemView.php call below, so one request
     * shape serves both the category tree and product details.
     */
    @POST("TreeView.php")
    Call<CategoryResponse> categoryResponse(@Body CategoryRequest categoryRequest);

    @POST("ItemView.php")
    Call<ProductDetailsResponse> productDetailsResponse(@Body CategoryRequest categoryRequest);

    /**
     * This method and the next two all post to ItemDefects.php and expect ItemDefectsResponse.
     * This one and itemDefectsWrongResponse even take the same body type, so the request's
     * contents are all that can tell them apart.
     */
    @POST("ItemDefects.php")
    Call<ItemDefectsResponse> itemDefectsResponse(@Body ItemDefectsRequest itemDefectsRequest);

    @POST("ItemDefects.php")
    Call<ItemDefectsResponse> itemDefectsListResponse(@Body ItemDefectsListRequest itemDefectsListRequest);

    @POST("ItemDefects.php")
    Call<ItemDefectsResponse> itemDefectsWrongResponse(@Body ItemDefectsRequest itemDefectsRequest);

    @POST("product_validation.php")
    Call<ProductValidationResponse> productValidationResponse(@Body ProductValidationRequest productValidationRequest);

    /**
     * Viewing and updating the profile take different request types but both parse the reply as
     * ProfileResponse.
     */
    @POST("view_profile.php")
    Call<ProfileResponse> profileResponse(@Body ProfileRequest profileRequest);

    @POST("update_profile.php")
    Call<ProfileResponse> updateProfileResponse(@Body UpdateProfileRequest updateProfileRequest);

    /**
     * Changing a signed-in user's password uses reset_password.php, a different script from
     * forget_password_set.php further down.
     */
    @POST("reset_password.php")
    Call<BasicResponse> changePasswordResponse(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * This method and the next two take no parameters, so Retrofit sends the POST with an empty
     * body.
     */
    @POST("faq.php")
    Call<FAQResponse> faqResponse();

    @POST("help_contact.php")
    Call<HelpResponse> helpResponse();

    @POST("about_us.php")
    Call<AboutResponse> aboutResponse();

    @POST("FeedbackAdd.php")
    Call<FeedbackResponse> feedbackResponse(@Body FeedbackRequest feedbackRequest);

    /**
     * Of the three forget_password scripts, only the OTP send step parses its reply as
     * ResetPasswordResponse; validation and setting the new password both use BasicResponse.
     */
    @POST("forget_password_otpsend.php")
    Call<ResetPasswordResponse> forgotPasswordResponse(@Body ForgotPasswordRequest forgotPasswordRequest);

    @POST("forget_password_otpvalidate.php")
    Call<BasicResponse> otpValidResponse(@Body OTPRequest otpRequest);

    @POST("forget_password_set.php")
    Call<BasicResponse> resetPasswordResponse(@Body ResetPasswordRequest resetPasswordRequest);
}
