/*
 * Checks the four static helpers of CollaborationUriUtilities against exact expected strings and
 * exceptions. Each test calls one helper directly with literal input. No state is shared, so the
 * tests can run in any order.
 */
package com.ibm.team.collaboration.common.uri;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;

import org.eclipse.core.runtime.AssertionFailedException;
import org.junit.jupiter.api.Test;

class CollaborationUriUtilitiesTest {

	@Test
	void stacktraceLineIsEncodedAndNullIsRefused() {
		assertEquals("javaline://at+a.B.c%28B.java%3A12%29",
				CollaborationUriUtilities.createStacktraceElementURI("at a.B.c(B.java:12)"));
		assertThrows(AssertionFailedException.class, () -> CollaborationUriUtilities.createStacktraceElementURI(null));
	}

	@Test
	void commentIsEncodedAndNullOrEmptyIsRefused() {
		assertEquals("comment://localhost/jazz/action/com.ibm.team.workitem.WorkItem/fix+this+%26+that",
				CollaborationUriUtilities.createWorkItemCommentURI("fix this & that"));
		// Unlike the stack-trace helper, bad comment text must raise IllegalArgumentException, and
		// empty text is refused as well as null.
		assertThrows(IllegalArgumentException.class, () -> CollaborationUriUtilities.createWorkItemCommentURI(null));
		assertThrows(IllegalArgumentException.class, () -> CollaborationUriUtilities.createWorkItemCommentURI(""));
	}

	@Test
	void workItemUriUsesTheRepositoryOrLocalhost() {
		assertEquals("https://host:9443/ccm/resource/itemName/com.ibm.team.workitem.WorkItem/117",
				CollaborationUriUtilities.createWorkItemURI(URI.create("https://host:9443/ccm"), 117));
		assertEquals("http://localhost/jazz/resource/itemName/com.ibm.team.workitem.WorkItem/5",
				CollaborationUriUtilities.createWorkItemURI(null, 5));
	}

	@Test
	void workItemMarkerMustFollowAPrefix() {
		assertTrue(CollaborationUriUtilities.isWorkitemURI("https://host/ccm/resource/itemName/com.ibm.team.workitem.WorkItem/117"));
		assertTrue(CollaborationUriUtilities.isWorkitemURI("https://host/ccm/resource/itemOid/com.ibm.team.workitem.WorkItem/_abc"));
		// The same marker with nothing before it must give false.
		assertFalse(CollaborationUriUtilities.isWorkitemURI("itemName/com.ibm.team.workitem.WorkItem/117"));
		assertFalse(CollaborationUriUtilities.isWorkitemURI("https://host/ccm/resource/itemName/com.ibm.team.build.BuildResult/1"));
		// Null input must throw rather than return false.
		assertThrows(AssertionFailedException.class, () -> CollaborationUriUtilities.isWorkitemURI(null));
	}
}
