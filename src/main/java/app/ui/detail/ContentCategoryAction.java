/*
 * Click callback with no arguments that writes its captured list and a title into shared static
 * fields, then asks the NavController to navigate to a content_list route chosen by kind. Both
 * static writes happen before navigate, so they already hold the new values when navigate runs.
 */
package app.ui.detail;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import kotlin.Unit;

import java.util.List;

/**
 * Click action that publishes the list into Defaults.emptyList (which the content_list route reads) and
 * a title into ContentListState, and then navigates to the matching route.
 */
public final class ContentCategoryAction implements Function0 {
    public final int kind;

    public final List items;


    /**
     * Kind 0 and kind 1 select educational resources and student life. Every other value,
     * negatives included, falls to the visa experience route.
     */
    public ContentCategoryAction(List list, NavController listState, int kind) {
        this.kind = kind;
        this.items = list;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        NavController navController;
        String str;
        int i = kind;
        switch (i){
            case 0:
                // Defaults.emptyList is a shared static, so each click overwrites any list stored
                // by an earlier click.
                Defaults.emptyList = this.items;
                ContentListState.title = "Educational Resources";
                str = "content_list/educational_resources";
                navController = listState;
                navController.navigate(str);
                return Unit.INSTANCE;
            case 1:
                Defaults.emptyList = this.items;
                ContentListState.title = "Student Life Guide";
                str = "content_list/student_life";
                navController = listState;
                navController.navigate(str);
                return Unit.INSTANCE;
            default:
                Defaults.emptyList = this.items;
                // This fixed title is the only one of the three not written in English.
                ContentListState.title = "تجربیات ویزا و مصاحبه";
                str = "content_list/visa_experience";
                navController = listState;
                navController.navigate(str);
                return Unit.INSTANCE;
        }
    }

    /**
     * Read only inside invoke and never null-checked, so a null controller throws
     * NullPointerException at navigate.
     */
    public final NavController listState;
}
