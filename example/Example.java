import java.net.URI;

import com.ibm.team.collaboration.common.uri.CollaborationUriUtilities;

/** Calls each of the library's four methods once and prints what it returns. */
public class Example {

	public static void main(String[] args) {
		System.out.println(CollaborationUriUtilities.createStacktraceElementURI("at a.B.c(B.java:12)"));
		System.out.println(CollaborationUriUtilities.createWorkItemCommentURI("fix this & that"));
		String workItem = CollaborationUriUtilities.createWorkItemURI(URI.create("https://host:9443/ccm"), 117);
		System.out.println(workItem);
		System.out.println(CollaborationUriUtilities.isWorkitemURI(workItem));
	}
}
