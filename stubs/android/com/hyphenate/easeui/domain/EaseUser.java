// Stand-in for the Easemob chat kit (io.hyphenate:ease-im-kit 3.9.x), which needs the native chat SDK:
// a chat user's profile.
package com.hyphenate.easeui.domain;

import android.text.TextUtils;

public class EaseUser {

    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /** The nickname, or the username when there is none. */
    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? username : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
