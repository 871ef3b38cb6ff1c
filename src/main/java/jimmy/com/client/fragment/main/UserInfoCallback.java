/*
 * Receives the user-info reply for MeFragment. It makes the returned user the session user, saves
 * it as JSON under "user.info" in preferences, and asks the fragment to redraw.
 */
package jimmy.com.client.fragment.main;

import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;
import lib.common.core.util.PreferenceUtils;

import com.google.gson.Gson;

import jimmy.com.client.data.User;
import jimmy.com.client.session.UserSession;

class UserInfoCallback extends ResponseCallback<ApiResult<User>> {
   final MeFragment meFragment;

   UserInfoCallback(MeFragment meFragment) {
      this.meFragment = meFragment;
   }

   @Override
   public void onResponse(ApiResult<User> response) {
      UserSession.getInstance().user = response.getData();
      PreferenceUtils.putString(meFragment.context, "user.info", new Gson().toJson(response.getData()));
      // This must come after the session is updated, because refreshViews reads the name, phone
      // and balance from UserSession; it also stops the spinner.
      meFragment.refreshViews();
   }
}
