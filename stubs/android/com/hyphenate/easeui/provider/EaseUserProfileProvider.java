// Stand-in for the Easemob chat kit (io.hyphenate:ease-im-kit 3.9.x), which needs the native chat SDK:
// the app's source of user profiles.
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

public interface EaseUserProfileProvider {

    EaseUser getUser(String username);
}
