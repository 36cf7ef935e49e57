package unnamed;

/** A popup holding a list that forwarded touch events go to. */
public interface ShowablePopup {
    boolean isShowing();

    void dismiss();

    PopupListView getListView();
}
