package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for game_type: the title row of a section of the home game list.
 */
public final class GameType implements ViewBinding {
    public final LinearLayout root;

    public final TextView textTitle;

    public GameType(LinearLayout root, TextView textTitle) {
        this.root = root;
        this.textTitle = textTitle;
    }

    @NonNull
    public static GameType inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameType inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.game_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GameType bind(@NonNull View view) {
        int id = R.id.textTitle;
        TextView textTitle = ViewBindings.findChildViewById(view, id);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new GameType((LinearLayout) view, textTitle);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
