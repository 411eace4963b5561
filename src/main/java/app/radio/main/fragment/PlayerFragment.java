/*
 * Inflates the search layout and wires its two buttons to Main; it must be hosted by Main, since
 * getActivity is cast without a check. The go button hides the keyboard and sends the query to
 * requestApi.
 */
package app.radio.main.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import audio.radioapps1001.jointradio.Main;

import com.radioapps1001.jointradios.R;

// The search screen: a query sent to the search server, and a way back home.
public class PlayerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Main main = (Main) getActivity();
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        EditText query = view.findViewById(R.id.search_query);
        view.findViewById(R.id.search_go).setOnClickListener(button -> {
            main.hideKeyboard(main);
            // Trimmed, then percent-encoded: "  rock and roll " becomes "rock%20and%20roll".
            main.requestApi(Uri.encode(query.getText().toString().trim()));
        });
        // Same call as HomeClickListener, so both routes leave search the same way.
        view.findViewById(R.id.search_back).setOnClickListener(button -> main.setSearchVisible("gone"));
        return view;
    }
}
