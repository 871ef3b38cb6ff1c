package jimmy.com.client.fragment.main;

import lib.android.common.callback.RequestCallback;
import lib.android.common.data.response.ApiResponse;
import lib.android.common.util.PreferenceUtils;

import com.google.gson.Gson;

import jimmy.com.client.data.User;
import jimmy.com.client.session.UserSession;

/**
 * Handles the user info request started by MeFragment.loadUserInfo.
 */
class UserInfoCallback extends RequestCallback<ApiResponse<User>> {
   final MeFragment meFragment;

   UserInfoCallback(MeFragment meFragment) {
      this.meFragment = meFragment;
   }

   /**
    * Stores the user in the session and as JSON under "user.info", then redraws MeFragment, which
    * also ends its spinner.
    */
   @Override
   public void onSuccess(ApiResponse<User> response) {
      UserSession.getInstance().user = response.getData();
      PreferenceUtils.putString(meFragment.context, "user.info", new Gson().toJson(response.getData()));
      meFragment.refreshViews();
   }
}
