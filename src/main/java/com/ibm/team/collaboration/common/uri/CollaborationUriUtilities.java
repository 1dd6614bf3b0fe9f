package com.ibm.team.collaboration.common.uri;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

import org.eclipse.core.runtime.Assert;

/**
 * A convenience class for creating collaboration resource URIs.
 */

public final class CollaborationUriUtilities {

	/** Magic URI Schema for a Jazz comment */
	private static final String JAZZ_COMMENT_SCHEMA = "comment"; //$NON-NLS-1$

	/** Magic URI Schema for a Jazz Stacktrace */
	private static final String JAZZ_STACKTRACE_SCHEMA = "javaline"; //$NON-NLS-1$
	
	/** Magic URI for WorkItem Comments */
	private static final String JAZZ_WORKITEM_COMMENT = "/jazz/action/com.ibm.team.workitem.WorkItem/"; //$NON-NLS-1$

	/** Magic URI for WorkItem Names */
	private static final String JAZZ_WORKITEM_NAME = "itemName/com.ibm.team.workitem.WorkItem/"; //$NON-NLS-1$

	/** Magic URI for WorkItem OIDs */
	private static final String JAZZ_WORKITEM_OID = "itemOid/com.ibm.team.workitem.WorkItem/"; //$NON-NLS-1$




	/**
	 * Creates a URI for a stack trace element.
	 *
	 * @param stacktraceLine
	 *            the line to create a URI for
	 * @return the URI in the form javaline://&lt;URL-encoded line&gt;
	 */
	public static String createStacktraceElementURI(String stacktraceLine) {
		Assert.isNotNull(stacktraceLine);
		try {
			StringBuffer buffer = new StringBuffer(64);
			buffer.append(CollaborationUriUtilities.JAZZ_STACKTRACE_SCHEMA);
			buffer.append("://"); //$NON-NLS-1$
			buffer.append(URLEncoder.encode(stacktraceLine, "UTF-8")); //$NON-NLS-1$
			return buffer.toString();
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this branch is not expected
			// to run. Assert.isTrue(false) throws, and the return only satisfies the compiler.
			Assert.isTrue(false);
			return null;
		}
	}

	/**
	 * Creates a URI for a comment.
	 *
	 * @param comment
	 *            the comment to create a URI for
	 * @return the URI in the form comment://localhost/jazz/action/com.ibm.team.workitem.WorkItem/&lt;URL-encoded comment&gt;
	 */
	public static String createWorkItemCommentURI(String comment) {
		Assert.isLegal(comment != null && !"".equals(comment), "Comment must be non-null and non-empty"); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			StringBuffer buffer = new StringBuffer(64);
			buffer.append(CollaborationUriUtilities.JAZZ_COMMENT_SCHEMA);
			buffer.append("://localhost");//$NON-NLS-1$
			buffer.append(CollaborationUriUtilities.JAZZ_WORKITEM_COMMENT);
			buffer.append(URLEncoder.encode(comment, "UTF-8")); //$NON-NLS-1$
			return buffer.toString();
		} catch (UnsupportedEncodingException e) {
			Assert.isTrue(false);
			return null;
		}
	}

	/**
	 * Creates a URI for a work item.
	 *
	 * @param repositoryURI
	 *            the repository URI, or null to use a localhost URI
	 * @param id
	 *            the id of the work item to create a URI for
	 * @return the URI in the form "repositoryURI/resource/itemName/com.ibm.team.workitem.WorkItem/id"
	 */
	public static String createWorkItemURI(URI repositoryURI, int id) {
		StringBuffer sb = new StringBuffer(128);
		if (repositoryURI != null) {
			sb.append(repositoryURI.toString());
			sb.append("/resource/"); //$NON-NLS-1$
		} else {
			sb.append("http://localhost/jazz/resource/"); //$NON-NLS-1$
		}
		sb.append(CollaborationUriUtilities.JAZZ_WORKITEM_NAME);
		sb.append(id);
		return sb.toString();
	}

	/**
	 * Checks if the URI is a work item URI.
	 *
	 * @param uri
	 *            the uri to check
	 * @return true if the URI is a work item URI, false otherwise
	 */
	public static boolean isWorkitemURI(String uri) {
		Assert.isNotNull(uri);
		// A match at index 0 does not count, so the marker must follow some prefix such as a
		// repository URI; the bare "itemName/..." marker alone returns false.
		if (uri.indexOf(CollaborationUriUtilities.JAZZ_WORKITEM_NAME) > 0) {
			return true;
		}
		if (uri.indexOf(CollaborationUriUtilities.JAZZ_WORKITEM_OID) > 0) {
			return true;
		}
		return false;
	}
}
