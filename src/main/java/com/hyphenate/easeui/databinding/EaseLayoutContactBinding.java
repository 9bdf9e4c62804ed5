/*
 * Holds typed references to the views of the ease_layout_contact layout: a contact list, a
 * floating header text, a sidebar and a refresh layout. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by id in a fixed order, then either returns
 * a binding holding all four views or throws naming the first id it could not find. Callers
 * inflate or bind once, then reach the views through the public final fields and getRoot.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.contact.EaseContactListLayout;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseLayoutContactBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a layout
     * whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EaseContactListLayout contactList;

    @NonNull
    public final TextView floatingHeader;

    @NonNull
    public final EaseSidebar sideBarContact;

    @NonNull
    public final SmartRefreshLayout srlContactRefresh;

    private EaseLayoutContactBinding(@NonNull RelativeLayout rootView,
            @NonNull EaseContactListLayout contactList, @NonNull TextView floatingHeader,
            @NonNull EaseSidebar sideBarContact, @NonNull SmartRefreshLayout srlContactRefresh) {
        this.rootView = rootView;
        this.contactList = contactList;
        this.floatingHeader = floatingHeader;
        this.sideBarContact = sideBarContact;
        this.srlContactRefresh = srlContactRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params that suit parent without
        // adding the view. Attaching is done separately below because inflating with attach set to
        // true would return parent instead of the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.ease_layout_contact, parent, false);
        if (attachToParent) {
            // This is the only place the view joins parent, so parent must be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutContactBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so a break leaves it holding the id that failed. For
            // example, if contact_list is found but floating_header is not, the exception names
            // floating_header and the later two ids are never searched.
            id = R.id.contact_list;
            EaseContactListLayout contactList = ViewBindings.findChildViewById(rootView, id);
            if (contactList == null) {
                break missingId;
            }

            id = R.id.floating_header;
            TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
            if (floatingHeader == null) {
                break missingId;
            }

            id = R.id.side_bar_contact;
            EaseSidebar sideBarContact = ViewBindings.findChildViewById(rootView, id);
            if (sideBarContact == null) {
                break missingId;
            }

            id = R.id.srl_contact_refresh;
            SmartRefreshLayout srlContactRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlContactRefresh == null) {
                break missingId;
            }

            // Reached only when all four lookups return non-null views.
            return new EaseLayoutContactBinding((RelativeLayout) rootView, contactList,
                    floatingHeader, sideBarContact, srlContactRefresh);
        }
        // Turns the numeric id into its resource name so the exception message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
